/*
 * Cancels the image load attached to one ImageView by finding the request manager that owns that
 * view and clearing the view through it. The manager is picked the same way a load for the view
 * would pick it: on a background thread the application context's manager is used, otherwise the
 * code finds the hosting activity and walks up the view tree looking for a fragment whose root
 * view encloses this view. A matching fragment's manager is used, then the activity's, then the
 * application's when no activity can be found. The view comes from the target given to the
 * constructor. The retriever's shared temporary view-to-fragment maps are filled for each search
 * and emptied afterwards.
 */
package com.cloudinary.android.download.glide;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cloudinary.android.download.DownloadRequestStrategy;

import java.util.Objects;

import unnamed.Glide;
import unnamed.RequestManager;
import unnamed.RequestManagerRetriever;
import unnamed.Util;
import unnamed.ViewTarget;

public class GlideDownloadRequestStrategy implements DownloadRequestStrategy {

    /**
     * Supplies the ImageView whose load cancel clears; the view is read at cancel time, not in the
     * constructor.
     */
    private final ViewTarget<ImageView, Drawable> target;

    public GlideDownloadRequestStrategy(ViewTarget<ImageView, Drawable> target) {
        this.target = target;
    }

    @Override
    public void cancel() {
        // Finds the request manager that owns the view (activity, fragment or application) and clears its load.
        View view = target.getView();
        RequestManagerRetriever retriever = Glide.getRetriever(view.getContext());
        RequestManager requestManager;
        // Off the main thread the fragment and activity lookups are skipped entirely and the
        // application-scoped manager is used.
        if (Util.isOnBackgroundThread()) {
            requestManager = retriever.get(view.getContext().getApplicationContext());
        } else {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = RequestManagerRetriever.findActivity(view.getContext());
            if (activity != null) {
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    Fragment fragment = null;
                    // The map lives on the retriever and is shared, so it is emptied first to drop
                    // entries left by an earlier lookup before being refilled with each support
                    // fragment's root view.
                    retriever.tempViewToSupportFragment.clear();
                    RequestManagerRetriever.findAllSupportFragmentsWithViews(
                            fragmentActivity.getSupportFragmentManager().getFragments(),
                            retriever.tempViewToSupportFragment);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    // The walk starts at the view and climbs one parent at a time. It stops at the
                    // activity's content view, at the first view that is some fragment's root, or
                    // when the parent is not a View; that last check breaks before the cast to
                    // View could fail.
                    for (View current = view; !current.equals(content); current = (View) current.getParent()) {
                        fragment = retriever.tempViewToSupportFragment.get(current);
                        if (fragment != null || !(current.getParent() instanceof View)) {
                            break;
                        }
                    }
                    // Emptied again so the shared map does not keep references to views after this
                    // call.
                    retriever.tempViewToSupportFragment.clear();
                    requestManager = fragment != null ? retriever.get(fragment) : retriever.get(fragmentActivity);
                } else {
                    // Activities that are not FragmentActivity host framework fragments, so the
                    // same ancestor walk is repeated with the framework fragment map.
                    android.app.Fragment fragment = null;
                    retriever.tempViewToFragment.clear();
                    retriever.findAllFragmentsWithViewsPreO(activity.getFragmentManager(), retriever.tempViewToFragment);
                    View content = activity.findViewById(android.R.id.content);
                    for (View current = view; !current.equals(content); current = (View) current.getParent()) {
                        fragment = retriever.tempViewToFragment.get(current);
                        if (fragment != null || !(current.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.tempViewToFragment.clear();
                    if (fragment == null) {
                        requestManager = retriever.get(activity);
                    } else {
                        // A fragment with no activity is not attached, and no activity-scoped
                        // manager can be built for it.
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!Util.isOnBackgroundThread()) {
                            if (fragment.getActivity() != null) {
                                retriever.frameWaiter.registerSelf(fragment.getActivity());
                            }
                            // The fragment's child fragment manager and its visibility are passed
                            // so the manager is tied to this fragment's lifecycle.
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.fragmentGet(fragment.getActivity(), childFragmentManager,
                                    fragment, fragment.isVisible());
                        } else {
                            requestManager = retriever.get(fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // No activity was found in the context chain, for example an application context,
                // so the application-scoped manager is used.
                requestManager = retriever.get(view.getContext().getApplicationContext());
            }
        }
        requestManager.clear(view);
    }
}
