// Stand-in for the AppsFlyer SDK, which no registry here serves: only the listener type that
// share.LinkGenerator.generateLink reports to.
package com.appsflyer;

public class CreateOneLinkHttpTask {

    private CreateOneLinkHttpTask() {
    }

    public interface ResponseListener {
        void onResponse(String link);

        void onResponseError(String error);
    }
}
