/*
 * Entry point of a provider: add user info, then logon, then open folders; a logon without user
 * info fails with code 2 in PimContainerTest.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimTimeZoneType;
import com.lorrono.pim.exceptions.PimException;

/**
* PimContainer
*/
public interface PimContainer
{
    PimUserInfo addUserInfo() throws PimException;

    /**
     * Gives the entry of the user who logged on, whether named by DN or by bare uid.
     */
    PimAddressEntryItem getCurrentUser() throws PimException;

    PimFolder getFolder(PimFolderType pimFolderType) throws PimException;

    PimFolder getFolder(String folderName) throws PimException;

    PimFolder getFolder(PimFolderType pimFolderType, String folderName) throws PimException;

    void logoff() throws PimException;

    void logon() throws PimException;

    void setTimeZone(PimTimeZoneType pimTimeZoneType) throws PimException;

    PimFolder getRootFolder() throws PimException;

    PimFolder getPublicRootFolder() throws PimException;
}
