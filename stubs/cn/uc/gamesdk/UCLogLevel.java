/*
 * Stand-in for the channel's game SDK, which is not rebuilt here: its log level.
 */
package cn.uc.gamesdk;

public enum UCLogLevel {
    DEBUG
}
