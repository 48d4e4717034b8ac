/*
 * An unchecked exception that carries only a message and hands it straight to RuntimeException.
 */
package pers.XiaoShadiao;

public class NMSLException extends RuntimeException {
    public NMSLException(String message) {
        super(message);
    }
}
