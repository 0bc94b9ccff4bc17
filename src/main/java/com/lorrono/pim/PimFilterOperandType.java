package com.lorrono.pim;

/**
* PimFilterOperandType
*
* @abstract: The operands of a filter; OR gives an or-filter, the others an and-filter
*/
public enum PimFilterOperandType
{
    OR,
    OPEN,
    CLOSE
}
