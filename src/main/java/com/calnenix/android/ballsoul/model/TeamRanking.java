/*
 * Serializable standings row for a team with wins, losses, winning count, a float win rate and
 * serialWin.
 */
package com.calnenix.android.ballsoul.model;

public class TeamRanking extends BaseModel{
    public int wins;
    public int losses;
    public int winningCount;
    public float winRate;
    public int serialWin;
    public Team team;
}
