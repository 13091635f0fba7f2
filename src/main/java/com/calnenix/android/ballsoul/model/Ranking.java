/*
 * Serializable standings row holding the wins, losses and points of a team in a match.
 */
package com.calnenix.android.ballsoul.model;

public class Ranking extends BaseModel {

    public int wins;

    public int losses;

    public int point;

    /**
     * 赛事期间球队
     */
    public Team matchTeam;

}
