package com.lorrono.pim.interfaces;

/**
* PimFieldItems
*/
public interface PimFieldItems
{
}
