package com.renvirio.android.views.map

// Lazily creates the media adapter with its default arguments.
internal object MapChallengeDetailFragmentMediaAdapterClosure2 : Function0<MapChallengeMediaAdapter> {
  /**
   * Each call returns a new adapter; nothing is cached here.
   */
  override operator fun invoke() = MapChallengeMediaAdapter()
}
