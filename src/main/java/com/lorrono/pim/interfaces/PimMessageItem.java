/*
 * An item that can be sent or forwarded and has recipients.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
* PimMessageItem
*/
public interface PimMessageItem extends PimItem
{
    PimRecipientItems getRecipientItems() throws PimException;

    PimMessageItem forward() throws PimException;

    void send() throws PimException;
}
