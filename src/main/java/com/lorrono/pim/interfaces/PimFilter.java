/*
 * Base of all item filters, holding the operand that joins their conditions and the field items
 * they work on.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimFilterOperandType;
import com.lorrono.pim.exceptions.PimException;

/**
* PimFilter
*/
public interface PimFilter
{
    void setOperand(PimFilterOperandType filterOperandType) throws PimException;

    PimFieldItems getFieldItems() throws PimException;
}
