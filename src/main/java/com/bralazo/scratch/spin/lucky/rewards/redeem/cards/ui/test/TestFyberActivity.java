/*
 * Test screen for the Fyber SDK. Each onResume starts the SDK and requests an offer wall and a
 * virtual currency update. The offer wall callback stores the returned intent, and the floating
 * button launches that intent once one has arrived.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.test;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.fyber.requesters.VirtualCurrencyRequester;

import java.util.Objects;

public class TestFyberActivity extends AppCompatActivity {
    /**
     * Last offer wall intent reported as available; it stays null until the first onAdAvailable
     * and is replaced on each later one.
     */
    private Intent offerIntent;

    private void requestOffers() {
        try {
            com.fyber.Fyber sdk = com.fyber.Fyber.with("YOUR_APP_ID", this);
            sdk.withSecurityToken("YOUR_SECURITY_TOKEN");
            sdk.start();
            // Request errors are ignored, so offerIntent keeps whatever it held before.
            OfferWallRequester.create(new RequestCallback() {
                @Override
                public void onAdAvailable(Intent intent) {
                    TestFyberActivity.this.offerIntent = intent;
                }

                @Override
                public void onRequestError(RequestError offerError) {
                }
            }).request(this);
            VirtualCurrencyRequester.create(new VirtualCurrencyCallback() {
                @Override
                public void onSuccess(com.fyber.currency.VirtualCurrencyResponse transactionResult) {
                    // Only the coin delta of a successful currency response is logged; the error
                    // callbacks do nothing.
                    Log.e("TAG", "onSuccess: " + transactionResult.getDeltaOfCoins());
                }

                @Override
                public void onError(com.fyber.currency.VirtualCurrencyErrorResponse transactionError) {
                }

                @Override
                public void onRequestError(RequestError offerError) {
                }
            }).request(this);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the SDK setup or either request is caught here and
            // its message is logged.
            Log.d("TAG", Objects.requireNonNull(e.getLocalizedMessage()));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_test_fyber_hello);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TestFyberActivity.this.launchOffer();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests are repeated on every resume, not only on first creation, so coming back to the
        // screen refreshes the stored intent when the SDK reports one.
        requestOffers();
    }

    protected void launchOffer() {
        Intent intent = this.offerIntent;
        // Tapping before an offer intent has arrived does nothing; otherwise the activity is
        // started with request code 8795.
        if (intent != null) {
            startActivityForResult(intent, 8795);
        }
    }
}
