/*
 * Abstract base for JNDI filters that adds nothing to PimFilter but requires subclasses to supply
 * an operand setter and the field list the filter works on.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.PimFilterOperandType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimFilter;

public abstract class JndiPimFilter implements PimFilter {

    public abstract void setOperand(PimFilterOperandType filterOperandType) throws
            PimException;

    public abstract PimFieldItems getFieldItems() throws PimException;

}
