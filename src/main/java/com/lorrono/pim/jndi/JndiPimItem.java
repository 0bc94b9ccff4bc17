/*
 * Base class for single JNDI items that only stores the session passed in and exposes it through
 * getPimSession. Every PimItem operation, from name, fields and ID to update and both delete
 * forms, is left abstract for concrete items to implement.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimItem;

public abstract class JndiPimItem implements PimItem {

    // Ctor
    public JndiPimItem(JndiPimSession pimSession) {
        this.m_oPimSession = pimSession;
    }


    // PimItem methods
    public abstract String getName() throws PimException;

    public abstract PimFieldItems getFieldItems() throws PimException;

    public abstract String getID() throws PimException;

    public abstract void update() throws PimException;

    public abstract void delete(boolean b) throws PimException;

    public abstract void delete() throws PimException;

    // Member variables
    private JndiPimSession m_oPimSession;

    // Getter methods, for convienience
    public JndiPimSession getPimSession() {
        return this.m_oPimSession;
    }
}
