package com.lorrono.pim;

/**
* PimSortType
*
* @abstract: The sort directions
*/
public enum PimSortType
{
    /**
     * sort takes one of these; there is no unsorted value.
     */
    ASCENDING,
    DESCENDING
}
