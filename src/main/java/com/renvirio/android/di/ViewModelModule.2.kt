/*
 * Builds a Koin module whose definitions come from ViewModelModuleDeclaration.
 */
package com.renvirio.android.di

import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule: Module = module(moduleDeclaration = ViewModelModuleDeclaration)
