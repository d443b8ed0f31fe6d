/*
 * An immutable event reporting points added remotely: the amount, an accompanying text and whether
 * a new status was reached. In the test, posting one makes only the resumed screen show its
 * snackbar lines.
 */
package com.elsanor.mobifitnessdemo.event;

public class PointsAddedRemotelyEvent {

    private final int pointsAdded;
    private final String text;
    private final boolean reachedNewStatus;

    public PointsAddedRemotelyEvent(int pointsAdded, String text, boolean reachedNewStatus) {
        this.pointsAdded = pointsAdded;
        this.text = text;
        this.reachedNewStatus = reachedNewStatus;
    }

    public int getPointsAdded() {
        return pointsAdded;
    }

    public String getText() {
        return text;
    }

    public boolean getReachedNewStatus() {
        return reachedNewStatus;
    }
}
