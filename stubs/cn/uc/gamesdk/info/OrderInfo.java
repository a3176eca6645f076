/*
 * Stand-in for the channel's game SDK, which is not rebuilt here: a paid order. Its pay way is
 * not known to the stand-in.
 */
package cn.uc.gamesdk.info;

public class OrderInfo {
    private final String orderId;
    private final float orderAmount;
    private int payWay;
    private String payWayName;

    public OrderInfo(String orderId, float orderAmount) {
        this.orderId = orderId;
        this.orderAmount = orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public float getOrderAmount() {
        return orderAmount;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getPayWayName() {
        return payWayName;
    }
}
