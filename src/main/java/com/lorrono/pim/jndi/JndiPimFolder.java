/*
 * Base class for JNDI folders that keeps the session given at construction, which subclasses reach
 * through getPimSession. Subclasses must supply the name and the item list. Sub-folders, item
 * type, fields and ID return null by default, and update and delete do nothing.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.PimFolderItemsType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimFolder;
import com.lorrono.pim.interfaces.PimFolders;
import com.lorrono.pim.interfaces.PimItems;

public abstract class JndiPimFolder implements PimFolder {

    // Ctor
    public JndiPimFolder(JndiPimSession pimSession) {
        this.m_oPimSession = pimSession;
    }


    // PimFolder methods
    public abstract String getName() throws PimException;

    public PimFolders getFolders() throws PimException {
        return null;
    }

    public abstract PimItems getItems() throws PimException;

    public PimFolderItemsType getFolderItemsType() throws PimException {
        return null;
    }

    public PimFieldItems getFieldItems() throws PimException {
        return null;
    }

    public String getID() throws PimException {
        return null;
    }

    //Write-Only
    public void update() throws PimException {
        // Ignored?
    }

    /**
     * The flag is ignored and the call goes to delete(), so a subclass that overrides only
     * delete() changes both forms.
     */
    public void delete(boolean b) throws PimException {
        delete();
    }

    public void delete() throws PimException {
        // Ignored?
    }

    // Member variables
    private JndiPimSession m_oPimSession;

    // Getter methods, for convienience
    public JndiPimSession getPimSession() {
        return this.m_oPimSession;
    }
}
