/*
 * Stand-in for the TradPlus SDK's ad error, which is not rebuilt here.
 */
package com.tradplus.ads.base.bean;

public class TPAdError {
}
