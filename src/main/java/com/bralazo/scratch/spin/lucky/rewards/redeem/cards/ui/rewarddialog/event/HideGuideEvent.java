package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event;

/**
 * Posted once a card is scratched past half; the scratch page hides the guide hint.
 */
public class HideGuideEvent {
}
