/*
 * Root of all items, each with a name, an ID, field items, and its own update and delete.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
* PimItem
*/
public interface PimItem
{
    String getName() throws PimException;

    PimFieldItems getFieldItems() throws PimException;

    String getID() throws PimException;

    void update() throws PimException;

    void delete(boolean b) throws PimException;

    void delete() throws PimException;
}
