/*
 * Adds no methods; implementers are usable wherever IPresenter is expected.
 */
package com.syvono.carRental.presenter.pay;

import com.syvono.carRental.presenter.IPresenter;

public interface IPay extends IPresenter
{
}
