/*
 * Stand-in for the channel's game SDK, which is not rebuilt here: the orientation of its screens.
 */
package cn.uc.gamesdk;

public enum UCOrientation {
    PORTRAIT, LANDSCAPE
}
