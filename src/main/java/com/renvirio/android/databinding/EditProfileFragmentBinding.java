/*
 * Holds typed references to the views of layout R.layout.edit_profile_fragment so callers can
 * reach each view without repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves thirty-four child views by id in a fixed order and passes
 * them, with the root, to the private constructor. Because the constructor is private, bind is the
 * only way to get an instance, and each reference the instance holds is non-null and assigned
 * once. If an id is not found, binding stops at that view and throws a NullPointerException naming
 * the id.
 */
package com.renvirio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditProfileFragmentBinding implements ViewBinding {
    /**
     * The root of the inflated layout, kept private and exposed only through getRoot. Unlike the
     * other fields it is not found by id: it is the view passed to bind, cast to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The public fields are final, so callers read them directly but cannot reassign them. Each
     * holds the view bind found beneath the root for the id of the same name.
     */
    @NonNull
    public final EditText bio;

    @NonNull
    public final TextView birthday;

    @NonNull
    public final Button btnAddNew;

    @NonNull
    public final TextView companyLocation;

    @NonNull
    public final TextView companySubBranch;

    @NonNull
    public final EditText edtAddInterest;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgBirthdayVisibility;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView imgCommentPostVisibility;

    @NonNull
    public final ImageView imgCreatedVisibility;

    @NonNull
    public final ImageView imgInterestVisibility;

    @NonNull
    public final ImageView imgJoinedVisibility;

    @NonNull
    public final ImageView imgLikedVisibility;

    /**
     * Typed as CircleImageView rather than ImageView, so the layout element with this id must be
     * that class. A view of another class would fail with ClassCastException at its assignment in
     * bind.
     */
    @NonNull
    public final CircleImageView imgProfilePicture;

    @NonNull
    public final ImageView imgTitleVisibility;

    @NonNull
    public final ImageView imgWalkBadgeVisibility;

    @NonNull
    public final EditText job;

    @NonNull
    public final LinearLayout lytSubLocation;

    @NonNull
    public final EditText name;

    @NonNull
    public final RelativeLayout rltAddInterest;

    /**
     * Only located here; nothing in this class gives the list an adapter or layout manager, so the
     * caller has to.
     */
    @NonNull
    public final RecyclerView rvInterest;

    @NonNull
    public final EditText surname;

    @NonNull
    public final TextView tvAreasOfInterest;

    @NonNull
    public final TextView tvBio;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtGender;

    @NonNull
    public final TextView txtOtherEyes;

    /**
     * The view-prefixed fields are typed as plain View, so bind accepts any view class for these
     * ids, and only View methods are available on them without a cast.
     */
    @NonNull
    public final View viewBirthday;

    @NonNull
    public final View viewCompany;

    @NonNull
    public final View viewGender;

    @NonNull
    public final View viewName;

    @NonNull
    public final View viewSubCompany;

    @NonNull
    public final View viewSurname;

    /**
     * Only bind calls this constructor, after it has rejected null for every child. Many
     * parameters share a type, so the argument order in bind's final return must match this
     * parameter order exactly. Swapping two TextViews would still compile but would bind views to
     * the wrong fields.
     */
    private EditProfileFragmentBinding(@NonNull NestedScrollView rootView, @NonNull EditText bio,
            @NonNull TextView birthday, @NonNull Button btnAddNew, @NonNull TextView companyLocation,
            @NonNull TextView companySubBranch, @NonNull EditText edtAddInterest, @NonNull ImageView imgAdd,
            @NonNull ImageView imgBirthdayVisibility, @NonNull ImageView imgCancel,
            @NonNull ImageView imgCommentPostVisibility, @NonNull ImageView imgCreatedVisibility,
            @NonNull ImageView imgInterestVisibility, @NonNull ImageView imgJoinedVisibility,
            @NonNull ImageView imgLikedVisibility, @NonNull CircleImageView imgProfilePicture,
            @NonNull ImageView imgTitleVisibility, @NonNull ImageView imgWalkBadgeVisibility, @NonNull EditText job,
            @NonNull LinearLayout lytSubLocation, @NonNull EditText name, @NonNull RelativeLayout rltAddInterest,
            @NonNull RecyclerView rvInterest, @NonNull EditText surname, @NonNull TextView tvAreasOfInterest,
            @NonNull TextView tvBio, @NonNull TextView tvTitle, @NonNull TextView txtGender,
            @NonNull TextView txtOtherEyes, @NonNull View viewBirthday, @NonNull View viewCompany,
            @NonNull View viewGender, @NonNull View viewName, @NonNull View viewSubCompany,
            @NonNull View viewSurname) {
        this.rootView = rootView;
        this.bio = bio;
        this.birthday = birthday;
        this.btnAddNew = btnAddNew;
        this.companyLocation = companyLocation;
        this.companySubBranch = companySubBranch;
        this.edtAddInterest = edtAddInterest;
        this.imgAdd = imgAdd;
        this.imgBirthdayVisibility = imgBirthdayVisibility;
        this.imgCancel = imgCancel;
        this.imgCommentPostVisibility = imgCommentPostVisibility;
        this.imgCreatedVisibility = imgCreatedVisibility;
        this.imgInterestVisibility = imgInterestVisibility;
        this.imgJoinedVisibility = imgJoinedVisibility;
        this.imgLikedVisibility = imgLikedVisibility;
        this.imgProfilePicture = imgProfilePicture;
        this.imgTitleVisibility = imgTitleVisibility;
        this.imgWalkBadgeVisibility = imgWalkBadgeVisibility;
        this.job = job;
        this.lytSubLocation = lytSubLocation;
        this.name = name;
        this.rltAddInterest = rltAddInterest;
        this.rvInterest = rvInterest;
        this.surname = surname;
        this.tvAreasOfInterest = tvAreasOfInterest;
        this.tvBio = tvBio;
        this.tvTitle = tvTitle;
        this.txtGender = txtGender;
        this.txtOtherEyes = txtOtherEyes;
        this.viewBirthday = viewBirthday;
        this.viewCompany = viewCompany;
        this.viewGender = viewGender;
        this.viewName = viewName;
        this.viewSubCompany = viewSubCompany;
        this.viewSurname = viewSurname;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView, so callers get the root's concrete
     * type without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater does not turn the root element's layout width and height into
     * layout parameters. The root then has none until a caller adds or sizes it.
     */
    @NonNull
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater lets the root receive layout parameters generated by parent,
     * while attaching is done separately by addView. When attachToParent is true, parent must be
     * non-null, or parent.addView throws NullPointerException.
     */
    @NonNull
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag is fixed at false so the call returns the inflated layout root. Asked to
        // attach, LayoutInflater.inflate returns the parent instead, and bind would then search
        // the wrong tree.
        View root = inflater.inflate(R.layout.edit_profile_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child id beneath rootView, in field order, and builds the binding. This works
     * on a view inflated here or on one a caller inflated from the same layout. rootView must be a
     * NestedScrollView, or the cast in the final return throws ClassCastException.
     */
    @NonNull
    public static EditProfileFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives every failed lookup one exit. A break skips the constructor call
        // and lands on the throw after the block, with id still holding the id that was not found.
        missingId: {
            // Assigning id before each lookup is what lets the error path name the failing view.
            // For example, if bio and birthday are found but btnAddNew is not, the break leaves id
            // equal to R.id.btnAddNew.
            id = R.id.bio;
            // Yields null when no view under rootView carries the id. The result is cast to the
            // declared local type, so a view of another class throws ClassCastException here
            // instead of reaching the null check.
            EditText bio = ViewBindings.findChildViewById(rootView, id);
            if (bio == null) {
                break missingId;
            }

            id = R.id.birthday;
            TextView birthday = ViewBindings.findChildViewById(rootView, id);
            if (birthday == null) {
                break missingId;
            }

            id = R.id.btnAddNew;
            Button btnAddNew = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNew == null) {
                break missingId;
            }

            id = R.id.companyLocation;
            TextView companyLocation = ViewBindings.findChildViewById(rootView, id);
            if (companyLocation == null) {
                break missingId;
            }

            id = R.id.companySubBranch;
            TextView companySubBranch = ViewBindings.findChildViewById(rootView, id);
            if (companySubBranch == null) {
                break missingId;
            }

            id = R.id.edtAddInterest;
            EditText edtAddInterest = ViewBindings.findChildViewById(rootView, id);
            if (edtAddInterest == null) {
                break missingId;
            }

            id = R.id.imgAdd;
            ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.imgBirthdayVisibility;
            ImageView imgBirthdayVisibility = ViewBindings.findChildViewById(rootView, id);
            if (imgBirthdayVisibility == null) {
                break missingId;
            }

            id = R.id.imgCancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.imgCommentPostVisibility;
            ImageView imgCommentPostVisibility = ViewBindings.findChildViewById(rootView, id);
            if (imgCommentPostVisibility == null) {
                break missingId;
            }

            id = R.id.imgCreatedVisibility;
            ImageView imgCreatedVisibility = ViewBindings.findChildViewById(rootView, id);
            if (imgCreatedVisibility == null) {
                break missingId;
            }

            id = R.id.imgInterestVisibility;
            ImageView imgInterestVisibility = ViewBindings.findChildViewById(rootView, id);
            if (imgInterestVisibility == null) {
                break missingId;
            }

            id = R.id.imgJoinedVisibility;
            ImageView imgJoinedVisibility = ViewBindings.findChildViewById(rootView, id);
            if (imgJoinedVisibility == null) {
                break missingId;
            }

            id = R.id.imgLikedVisibility;
            ImageView imgLikedVisibility = ViewBindings.findChildViewById(rootView, id);
            if (imgLikedVisibility == null) {
                break missingId;
            }

            id = R.id.imgProfilePicture;
            CircleImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (imgProfilePicture == null) {
                break missingId;
            }

            id = R.id.imgTitleVisibility;
            ImageView imgTitleVisibility = ViewBindings.findChildViewById(rootView, id);
            if (imgTitleVisibility == null) {
                break missingId;
            }

            id = R.id.imgWalkBadgeVisibility;
            ImageView imgWalkBadgeVisibility = ViewBindings.findChildViewById(rootView, id);
            if (imgWalkBadgeVisibility == null) {
                break missingId;
            }

            id = R.id.job;
            EditText job = ViewBindings.findChildViewById(rootView, id);
            if (job == null) {
                break missingId;
            }

            id = R.id.lytSubLocation;
            LinearLayout lytSubLocation = ViewBindings.findChildViewById(rootView, id);
            if (lytSubLocation == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rltAddInterest;
            RelativeLayout rltAddInterest = ViewBindings.findChildViewById(rootView, id);
            if (rltAddInterest == null) {
                break missingId;
            }

            id = R.id.rvInterest;
            RecyclerView rvInterest = ViewBindings.findChildViewById(rootView, id);
            if (rvInterest == null) {
                break missingId;
            }

            id = R.id.surname;
            EditText surname = ViewBindings.findChildViewById(rootView, id);
            if (surname == null) {
                break missingId;
            }

            id = R.id.tvAreasOfInterest;
            TextView tvAreasOfInterest = ViewBindings.findChildViewById(rootView, id);
            if (tvAreasOfInterest == null) {
                break missingId;
            }

            id = R.id.tvBio;
            TextView tvBio = ViewBindings.findChildViewById(rootView, id);
            if (tvBio == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtGender;
            TextView txtGender = ViewBindings.findChildViewById(rootView, id);
            if (txtGender == null) {
                break missingId;
            }

            id = R.id.txtOtherEyes;
            TextView txtOtherEyes = ViewBindings.findChildViewById(rootView, id);
            if (txtOtherEyes == null) {
                break missingId;
            }

            id = R.id.viewBirthday;
            View viewBirthday = ViewBindings.findChildViewById(rootView, id);
            if (viewBirthday == null) {
                break missingId;
            }

            id = R.id.viewCompany;
            View viewCompany = ViewBindings.findChildViewById(rootView, id);
            if (viewCompany == null) {
                break missingId;
            }

            id = R.id.viewGender;
            View viewGender = ViewBindings.findChildViewById(rootView, id);
            if (viewGender == null) {
                break missingId;
            }

            id = R.id.viewName;
            View viewName = ViewBindings.findChildViewById(rootView, id);
            if (viewName == null) {
                break missingId;
            }

            id = R.id.viewSubCompany;
            View viewSubCompany = ViewBindings.findChildViewById(rootView, id);
            if (viewSubCompany == null) {
                break missingId;
            }

            id = R.id.viewSurname;
            View viewSurname = ViewBindings.findChildViewById(rootView, id);
            if (viewSurname == null) {
                break missingId;
            }

            // Reached only when all thirty-four lookups succeeded.
            return new EditProfileFragmentBinding((NestedScrollView) rootView, bio, birthday, btnAddNew,
                    companyLocation, companySubBranch, edtAddInterest, imgAdd, imgBirthdayVisibility, imgCancel,
                    imgCommentPostVisibility, imgCreatedVisibility, imgInterestVisibility, imgJoinedVisibility,
                    imgLikedVisibility, imgProfilePicture, imgTitleVisibility, imgWalkBadgeVisibility, job,
                    lytSubLocation, name, rltAddInterest, rvInterest, surname, tvAreasOfInterest, tvBio, tvTitle,
                    txtGender, txtOtherEyes, viewBirthday, viewCompany, viewGender, viewName, viewSubCompany,
                    viewSurname);
        }
        // Turns the numeric id into its resource name, text of the form package:id/entry, so the
        // message shows for example id/btnAddNew rather than a raw integer. Only the first missing
        // view is reported; the lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        // A required view absent from the layout surfaces as a NullPointerException whose message
        // ends with the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
