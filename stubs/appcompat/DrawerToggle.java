/*
 * Unlike AppCompat's ActionBarDrawerToggle, this stub has no switch for the drawer indicator or
 * the slide animation. Opening or closing also sets the slider as the navigation icon, where
 * AppCompat changes only the description.
 */
package appcompat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alrimex.Advertising_and_Marketing_Communications.R;

/**
 * Stand-in for AppCompat's drawer toggle, in the shape MainActivity reads: the toolbar's
 * navigation icon is a slider between menu and arrow that follows the start drawer, and a tap on
 * it opens or closes that drawer.
 */
public final class DrawerToggle implements DrawerLayout.DrawerListener {
    public interface Delegate {
        boolean isNavigationVisible();

        void setActionBarUpIndicator(Drawable upDrawable, int contentDescriptionRes);
    }

    public final DrawerLayout drawerLayout;
    public final int openDrawerRes = R.string.open_menu;
    public final int closeDrawerRes = R.string.close_menu;
    public boolean warnedNoIndicator;
    public final Delegate delegate;
    public final DrawerArrowDrawable slider;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, final Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        slider = new DrawerArrowDrawable(toolbar.getContext());
        delegate = new Delegate() {
            @Override
            public boolean isNavigationVisible() {
                return true;
            }

            @Override
            public void setActionBarUpIndicator(Drawable upDrawable, int contentDescriptionRes) {
                toolbar.setNavigationIcon(upDrawable);
                toolbar.setNavigationContentDescription(contentDescriptionRes);
            }
        };
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lock modes are ignored here, whereas AppCompat's toggle checks them.
                if (DrawerToggle.this.drawerLayout.isDrawerOpen(Gravity.START)) {
                    DrawerToggle.this.drawerLayout.closeDrawer(Gravity.START);
                } else {
                    DrawerToggle.this.drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** 0 shows the menu icon, 1 the arrow. */
    public void setPosition(float position) {
        slider.setVerticalMirror(position == 1.0F);
        slider.setProgress(position);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        setPosition(Math.min(1.0F, Math.max(0.0F, slideOffset)));
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        setPosition(1.0F);
        delegate.setActionBarUpIndicator(slider, closeDrawerRes);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        setPosition(0.0F);
        delegate.setActionBarUpIndicator(slider, openDrawerRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
