/*
 * Stand-in for the channel's game SDK, which is not rebuilt here: the game's init parameters.
 */
package cn.uc.gamesdk.info;

public class GameParamInfo {
    private int cpId;
    private int gameId;
    private int serverId;
    private FeatureSwitch featureSwitch;

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setFeatureSwitch(FeatureSwitch featureSwitch) {
        this.featureSwitch = featureSwitch;
    }
}
