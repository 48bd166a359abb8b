// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.dsl.grammars.common;

import one.core.domain.OneClient;
import one.core.dsl.CoreDsl;

/**
 * The parameters every node grammar gathers; the copy constructor carries them from one step to
 * the next.
 */
public class NodeGrammarData<ReturnType> {

    protected CoreDsl dsl;

    protected OperationFactory<ReturnType> operationFactory;

    protected Object node;

    protected OneClient client;

    protected String secret;

    public NodeGrammarData(final CoreDsl dsl, final OperationFactory<ReturnType> operationFactory) {
        this.dsl = dsl;
        this.operationFactory = operationFactory;
    }

    public NodeGrammarData(final NodeGrammarData<ReturnType> data) {
        this.dsl = data.dsl;
        this.operationFactory = data.operationFactory;
        this.node = data.node;
        this.client = data.client;
        this.secret = data.secret;
    }

    public Object getNode() {
        return node;
    }

    public OneClient getClient() {
        return client;
    }

    public String getSecret() {
        return secret;
    }

    /**
     * Hands the gathered parameters to the operation factory and returns what it returns.
     */
    public Object execute() {
        return operationFactory.execute(this);
    }
}
