/*
 * Two constants, in order Alipay (ordinal 0) and WxPay (ordinal 1).
 */
package com.syvono.carRental.entity;

/**
 * 第三方支付方式
 */
public enum PaymentPatternEnum {
    Alipay, WxPay
}
