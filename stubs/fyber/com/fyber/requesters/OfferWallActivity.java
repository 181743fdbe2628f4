// Stand-in for the Fyber SDK, which no registry here serves: the offer wall screen the Intent from
// OfferWallRequester opens. When shown, the user completes its one offer, worth one coin, which the next
// VirtualCurrencyRequester answer hands over; then it closes with RESULT_OK.
package com.fyber.requesters;

import android.app.Activity;
import android.os.Bundle;

public class OfferWallActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VirtualCurrencyRequester.credit(1);
        setResult(RESULT_OK);
        finish();
    }
}
