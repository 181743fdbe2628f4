/*
 * Contract between a view and its presenter: attach gives the presenter its view and lifecycle
 * provider, detach lets it go.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/*
========================================================================
  简述：根presenter
========================================================================
 */
public interface Presenter<V extends ContextProvider> {

    /**
     * The lifecycle provider lets the presenter bind Rx work to the host's lifecycle events.
     */
    void attach(V v, LifecycleProvider<ActivityEvent> callback);

    void detach();
}
