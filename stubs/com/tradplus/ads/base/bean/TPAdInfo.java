/*
 * Stand-in for the TradPlus SDK's ad info, which is not rebuilt here.
 */
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String adSourceName;
}
