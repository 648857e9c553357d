/*
 * Strategy for delivering one event to a listener of type L.
 */
package com.pritator.app.decryptcipherdatabase;

public interface FireHandler<L>
{
    void fireEvent(L listener);
}
