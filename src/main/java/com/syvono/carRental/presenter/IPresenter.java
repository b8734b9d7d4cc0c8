/*
 * Declares no methods; it only gives presenter classes a shared supertype.
 */
package com.syvono.carRental.presenter;

public interface IPresenter
{
}
