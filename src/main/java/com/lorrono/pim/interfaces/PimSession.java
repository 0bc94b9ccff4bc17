package com.lorrono.pim.interfaces;

/**
* PimSession
*/
public interface PimSession
{
}
