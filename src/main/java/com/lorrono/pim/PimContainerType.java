package com.lorrono.pim;

/**
* PimContainerType
*
* @abstract: The kinds of container that PimFactory hands out
*/
public enum PimContainerType
{
    /**
     * The only type for which PimFactory.getContainer gives a container.
     */
    JNDI
}
