/*
 * Abstract base for JNDI message items that passes the session up to JndiPimItem and leaves
 * recipients, forwarding and sending for concrete message types to implement.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimMessageItem;
import com.lorrono.pim.interfaces.PimRecipientItems;

public abstract class JndiPimMessageItem extends JndiPimItem implements PimMessageItem {

    // Ctor
    public JndiPimMessageItem(JndiPimSession pimSession) {
        super(pimSession);
    }


    // PimItem methods
    public abstract PimRecipientItems getRecipientItems() throws PimException;

    //write only
    public abstract PimMessageItem forward() throws PimException;

    public abstract void send() throws PimException;

}
