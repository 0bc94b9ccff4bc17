package com.lorrono.pim.interfaces;

/**
* PimRecipientItems
*/
public interface PimRecipientItems
{
}
