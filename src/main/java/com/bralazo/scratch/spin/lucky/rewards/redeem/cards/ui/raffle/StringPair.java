/*
 * Holds two strings set once in the constructor and read back through getFirst and getSecond, with
 * no setters.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle;

public class StringPair {

    private String first;
    
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }
    
    public String getFirst() {
        return first;
    }
}
