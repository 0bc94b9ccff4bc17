package com.lorrono.pim.interfaces;

/**
* PimMessageItemFilter
*/
public interface PimMessageItemFilter extends PimFilter
{
}
