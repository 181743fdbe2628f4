/*
 * Optional hook the manager notifies of events before dispatching to trackers.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical;

import java.util.Map;

public interface StatisticalLogger {

    void logEvent(int type, String name, Map<String, Object> params);
}
