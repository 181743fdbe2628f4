package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event;

/**
 * Posted when a card is ready and the scratch guide has not been shown yet.
 */
public class ScratchGuideEvent {
}
