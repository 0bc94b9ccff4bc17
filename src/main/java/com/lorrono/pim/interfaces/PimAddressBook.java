/*
 * Folder holding an address book, whose entries come back as address entry items.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
* PimAddressBook
*/
public interface PimAddressBook extends PimFolder
{
    PimAddressEntryItems getAddressEntryItems() throws PimException;
}
