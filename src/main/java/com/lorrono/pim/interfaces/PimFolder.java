/*
 * Folder of a container, with its subfolders, its items and their kind, and its own update and
 * delete.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimFolderItemsType;
import com.lorrono.pim.exceptions.PimException;

/**
* PimFolder
*/
public interface PimFolder
{
    String getName() throws PimException;

    PimFolders getFolders() throws PimException;

    /**
     * For the global address book the tests cast this result to PimAddressEntryItems.
     */
    PimItems getItems() throws PimException;

    PimFolderItemsType getFolderItemsType() throws PimException;

    PimFieldItems getFieldItems() throws PimException;

    String getID() throws PimException;

    void update() throws PimException;

    void delete(boolean b) throws PimException;

    void delete() throws PimException;
}
