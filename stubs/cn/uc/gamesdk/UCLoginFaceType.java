/*
 * Stand-in for the channel's game SDK, which is not rebuilt here: its login face.
 */
package cn.uc.gamesdk;

public enum UCLoginFaceType {
    USE_WIDGET
}
