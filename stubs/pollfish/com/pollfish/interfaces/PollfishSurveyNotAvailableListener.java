// Stand-in for the Pollfish SDK, which no registry here serves: listener the survey host activity implements (ui/daily/DailyCoinsActivity).
package com.pollfish.interfaces;

public interface PollfishSurveyNotAvailableListener {
    void onPollfishSurveyNotAvailable();
}
