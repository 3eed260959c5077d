/*
 * Binds layout R.layout.event_all_photos_fragment, whose ConstraintLayout root holds one
 * RecyclerView found by id. inflate builds the tree and optionally attaches it, then bind looks up
 * that child. bind either builds the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

public final class EventAllPhotosFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView allPhotoRecycler;

    private EventAllPhotosFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView allPhotoRecycler) {
        this.rootView = rootView;
        this.allPhotoRecycler = allPhotoRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventAllPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventAllPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters; addView below does the attaching and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.event_all_photos_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventAllPhotosFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The resource id is all_photo_recycler while the field is allPhotoRecycler. Renaming
            // the id in the layout means changing this lookup, not the field.
            id = R.id.all_photo_recycler;
            RecyclerView allPhotoRecycler = ViewBindings.findChildViewById(rootView, id);
            if (allPhotoRecycler == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new EventAllPhotosFragmentBinding((ConstraintLayout) rootView, allPhotoRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
