// Stand-in for the Fyber SDK, which no registry here serves (the code's d.d.j.e_2): offer wall request result.
package com.fyber.requesters;

import android.content.Intent;

public interface RequestCallback {
    void onAdAvailable(Intent intent);

    void onRequestError(RequestError requestError);
}
