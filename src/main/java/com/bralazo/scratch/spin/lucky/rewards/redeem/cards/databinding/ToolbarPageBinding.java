/*
 * Base binding for a page with a Toolbar and several RelativeLayout panels. It keeps a
 * ConstraintLayout, the toolbar, four panels and a title view as public final fields. The
 * background, toolbar header and label arguments are accepted but not stored.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarPageBinding extends ViewDataBinding {
public final ConstraintLayout root;
public final Toolbar toolbar;
public final RelativeLayout headerPanel;
public final RelativeLayout contentPanel;
public final RelativeLayout footerPanel;
public final RelativeLayout overlayPanel;
public final TextView titleText;

/**
 * Inside the constructor, root means the View parameter that goes to super. The field of that name
 * is set through this.root from the contentPanel argument, and the contentPanel field comes from
 * contentView, so field names do not match parameter names.
 */
protected ToolbarPageBinding(Object bindingComponent, View root,
                             int localFieldCount, ConstraintLayout backgroundImage, ConstraintLayout contentPanel,
                             Toolbar toolbar, ImageView toolbarHeader, RelativeLayout headerPanel,
                             RelativeLayout contentView, RelativeLayout inputLayout, RelativeLayout resultLayout,
                             TextView labelText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.root = contentPanel;
        this.toolbar = toolbar;
        this.headerPanel = headerPanel;
        this.contentPanel = contentView;
        this.footerPanel = inputLayout;
        this.overlayPanel = resultLayout;
        this.titleText = titleText;
        }
        }
