/*
 * Checks under Robolectric that the app's package name, strings and view IDs resolve, and that
 * three generated binding classes inflate their layouts; both tests share one inflater built from
 * the application.
 */
package com.almerel.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.almerel.passenger.databinding.ActivityWalletBinding;
import com.almerel.passenger.databinding.DialogCommonBinding;
import com.almerel.passenger.databinding.ItemContactInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own resources load, and layouts bind through their binding classes. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

    /**
     * The application is wrapped in AppTheme so that themed attributes the layouts use resolve
     * during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void appResourcesLoad() {
        assertEquals("com.almerel.passenger", RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // Asserts that this ID has one value under both R classes, so code using either class
        // finds the same view.
        assertEquals(R.id.Image_Toolbar_Back, com.gogreencabspassenger.R.id.Image_Toolbar_Back);
    }

    @Test
    public void screenDialogAndRowBind() {
        assertNotNull(ActivityWalletBinding.inflate(inflater).getRoot());
        assertNotNull(DialogCommonBinding.inflate(inflater).getRoot());
        // The row is inflated against a parent without being attached, so its root still gets
        // layout params; the check is that the generated swipeLayout field is bound.
        assertNotNull(ItemContactInfoBinding.inflate(inflater, new FrameLayout(inflater.getContext()), false).swipeLayout);
    }
}
