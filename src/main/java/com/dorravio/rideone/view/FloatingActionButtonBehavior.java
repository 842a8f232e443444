package com.dorravio.rideone.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class FloatingActionButtonBehavior extends CoordinatorLayout.a_2
{
    public FloatingActionButtonBehavior(Context context, AttributeSet attrs)
    {
    }


    /**
     * @param parent     The parent {@link CoordinatorLayout android.support.design.widget.CoordinatorLayout} that the view is a child of.
     * @param child      The button this Behavior is attached to.
     * @param dependency View to check.
     * @return true if the dependency is a Snackbar, false otherwise.
     */
    public boolean isSnackbarDependency(CoordinatorLayout parent, Button child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean b(CoordinatorLayout parent, View child, View dependency) {
        // The cast assumes this behavior is attached to a Button; any other view throws
        // ClassCastException.
        return isSnackbarDependency(parent, (Button) child, dependency);
    }

    public boolean updateTranslation (CoordinatorLayout parent, Button child, View dependency) {
        // Lifts the button by the part of the Snackbar above its rest line; Math.min keeps it from
        // going lower. Example: translationY 20, height 48 gives -28; translationY 60 gives 0.
        child.setTranslationY(Math.min(0, dependency.getTranslationY() - dependency.getHeight()));
        return true;
    }

    public void resetTranslation (CoordinatorLayout parent, Button child, View dependency) {
        super.d (parent, child, dependency);
        // Clears any offset left by updateTranslation.
        child.setTranslationY(0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean c(CoordinatorLayout parent, View child, View dependency) {
        return updateTranslation(parent, (Button) child, dependency);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void d(CoordinatorLayout parent, View child, View dependency) {
        resetTranslation(parent, (Button) child, dependency);
    }
}
