package com.lorrono.pim;

import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.jndi.JndiPimContainer;

/**
* PimFactory
*
* @abstract: Hands out the container of a given type
*/
public class PimFactory
{
	/**
    * Gets a new container
    *
    * @return: a JndiPimContainer for JNDI, else null
    */
    public static PimContainer getContainer(PimContainerType pimContainerType)
    {
        // A null type throws NullPointerException here, since equals is called on it.
        if (pimContainerType.equals(PimContainerType.JNDI))
        {
            return new JndiPimContainer();
        }

        return null;
    }
}
