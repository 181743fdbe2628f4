/*
 * Serializable holder for one egg's value text, integer type and opened flag, which starts false
 * because the constructor leaves it unset.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.goldeneggs;

import java.io.Serializable;

public class GoldenEgg implements Serializable {

    public boolean opened;
    public String value;
    public int type;

    public GoldenEgg(String value, int type) {
        this.value = value;
        this.type = type;
    }
}
