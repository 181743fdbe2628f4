// Stand-in for the Pollfish SDK, which no registry here serves: details of a survey (pay per completion,
// survey class, length of interview in minutes, incidence rate in percent).
package com.pollfish.classes;

public class SurveyInfo {

    private final int surveyCPA;
    private final String surveyClass;
    private final int surveyLOI;
    private final int surveyIR;

    public SurveyInfo(int surveyCPA, String surveyClass, int surveyLOI, int surveyIR) {
        this.surveyCPA = surveyCPA;
        this.surveyClass = surveyClass;
        this.surveyLOI = surveyLOI;
        this.surveyIR = surveyIR;
    }

    public int getSurveyCPA() {
        return surveyCPA;
    }

    public String getSurveyClass() {
        return surveyClass;
    }

    public int getSurveyLOI() {
        return surveyLOI;
    }

    public int getSurveyIR() {
        return surveyIR;
    }
}
