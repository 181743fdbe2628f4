// Stand-in for the Pollfish SDK, which no registry here serves: listener the survey host activity implements (ui/daily/DailyCoinsActivity).
package com.pollfish.interfaces;

import com.pollfish.classes.SurveyInfo;

public interface PollfishReceivedSurveyListener {
    void onPollfishSurveyReceived(SurveyInfo surveyInfo);
}
