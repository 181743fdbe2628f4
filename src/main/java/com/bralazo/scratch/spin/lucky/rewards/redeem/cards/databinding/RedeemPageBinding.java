/*
 * Base binding for the redeem page layout. The constructor receives twenty-three views from its
 * subclass and keeps nine of them as public final fields, including the SmartTabLayout, the
 * LightningView, the NoScrollViewPager and several text views. The rest, such as the
 * AVLoadingIndicatorView, the AppCompatEditText and the wrapper layouts, are passed in but not
 * stored.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.LightningView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class RedeemPageBinding extends ViewDataBinding {
 public final ImageView backgroundImage;
 public final LightningView lightningView;
 public final SmartTabLayout tabs;
 public final TextView balanceText;
 public final TextView hintText;
 public final AppCompatTextView submitButton;
 public final TextView moneyText;
 public final TextView messageText;
 public final NoScrollViewPager pager;

 /**
  * Fields are set from parameters with different names: balanceText comes from title1, hintText
  * from status, submitButton from reset, moneyText from balance and messageText from money1. The
  * balanceText parameter itself is not stored.
  */
 protected RedeemPageBinding(Object bindingComponent, View root,
			int localFieldCount, AVLoadingIndicatorView indicator, ConstraintLayout wrapper2,
			ConstraintLayout bg, ConstraintLayout wrapper4, ConstraintLayout wrapper3,
			TextView balanceText, AppCompatEditText input, ImageView background,
			LightningView lightning, SmartTabLayout tab, TextView title1,
			TextView status, TextView label, AppCompatTextView money,
			AppCompatTextView msg, TextView input1, AppCompatTextView reset,
			TextView action, TextView balance, AppCompatTextView input2,
			TextView hint, TextView money1, NoScrollViewPager pager) {
		super(bindingComponent, root, localFieldCount);
 	this.backgroundImage = background;
  this.lightningView = lightning;
  this.tabs = tab;
  this.balanceText = title1;
  this.hintText = status;
  this.submitButton = reset;
  this.moneyText = balance;
  this.messageText = money1;
  this.pager = pager;
	}
}
