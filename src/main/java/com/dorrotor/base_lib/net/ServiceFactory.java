/*
 * Hands out one lazily built Retrofit proxy per remote API interface, caching each proxy in a
 * field of a single process-wide factory instance. Each getter tests its field, and on first use
 * takes the class-wide lock and builds a Retrofit. That Retrofit gets the base URL AppUrlAddress
 * gives for the API's group, the client from OkHttpClientFactory, Gson conversion and, for every
 * API except push, RxJava2 call adaptation. The getter then stores the proxy and returns it on
 * later calls, so each proxy reads its base URL once. Calling clear drops the factory instance, so
 * the next getServiceFactory call starts with every proxy field empty.
 */
package com.dorrotor.base_lib.net;

import android.content.Context;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.core.OkHttpClientFactory;
import com.dorrotor.base_lib.net.service.AccountBindService;
import com.dorrotor.base_lib.net.service.AccountService;
import com.dorrotor.base_lib.net.service.AdService;
import com.dorrotor.base_lib.net.service.AppService;
import com.dorrotor.base_lib.net.service.BabyInfoService;
import com.dorrotor.base_lib.net.service.CommentService;
import com.dorrotor.base_lib.net.service.ContentSearchService;
import com.dorrotor.base_lib.net.service.ContentTagService;
import com.dorrotor.base_lib.net.service.CouponService;
import com.dorrotor.base_lib.net.service.DistributionService;
import com.dorrotor.base_lib.net.service.EducationService;
import com.dorrotor.base_lib.net.service.EnglishService;
import com.dorrotor.base_lib.net.service.EvaluationService;
import com.dorrotor.base_lib.net.service.FeedService;
import com.dorrotor.base_lib.net.service.FeedbackService;
import com.dorrotor.base_lib.net.service.FollowerService;
import com.dorrotor.base_lib.net.service.FreeCourseService;
import com.dorrotor.base_lib.net.service.GoodsService;
import com.dorrotor.base_lib.net.service.KnowledgeService;
import com.dorrotor.base_lib.net.service.LearnService;
import com.dorrotor.base_lib.net.service.MathService;
import com.dorrotor.base_lib.net.service.MessageService;
import com.dorrotor.base_lib.net.service.ParentChildService;
import com.dorrotor.base_lib.net.service.ParentingService;
import com.dorrotor.base_lib.net.service.PayService;
import com.dorrotor.base_lib.net.service.PersonalCenterService;
import com.dorrotor.base_lib.net.service.PostService;
import com.dorrotor.base_lib.net.service.PushService;
import com.dorrotor.base_lib.net.service.SearchService;
import com.dorrotor.base_lib.net.service.ShopcartService;
import com.dorrotor.base_lib.net.service.TagService;
import com.dorrotor.base_lib.net.service.TopicService;
import com.dorrotor.base_lib.net.service.TradeService;
import com.dorrotor.base_lib.net.service.UploadService;
import com.dorrotor.base_lib.net.service.UserService;
import com.dorrotor.base_lib.net.service.game.GameService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The cached proxies are instance fields, not static ones, so they live only as long as the
 * instance held in serviceFactory.
 */
public class ServiceFactory {
    /**
     * The shared instance; created by getServiceFactory and set back to null by clear.
     */
    private static ServiceFactory serviceFactory;

    /**
     * Each proxy field stays null until its getter first runs, then holds that proxy for the rest
     * of this instance's life. Several fields share one base URL, but each gets its own Retrofit
     * object.
     */
    private AppService appService;
    private AccountService accountService;
    private TagService tagService;
    private CommentService commentService;
    private UserService userService;
    private FeedService feedService;
    private TopicService topicService;
    private PushService pushService;
    private UploadService uploadService;
    private BabyInfoService babyInfoService;
    private MessageService messageService;
    private FollowerService followerService;
    private PostService postService;
    private FeedbackService feedbackService;
    private PersonalCenterService personalCenterService;
    private SearchService searchService;
    private ContentSearchService contentSearchService;
    private ContentTagService contentTagService;
    private EducationService educationService;
    private KnowledgeService knowledgeService;
    private MathService mathService;
    private ShopcartService shopcartService;
    /**
     * Holds a CouponService although its getter is named getCardService; it is built on the card
     * base URL, which the ad proxy also uses.
     */
    private CouponService cardService;
    private LearnService learnService;
    private GoodsService goodsService;
    private EvaluationService evaluationService;
    private AdService adService;
    private PayService payService;

    private EnglishService englishService;
    private ParentingService parentingService;

    private TradeService tradeService;

    /**
     * Private, so the only way to get an instance is getServiceFactory.
     */
    private ServiceFactory() {
    }

    /**
     * Returns the shared instance, creating it on first call or on the first call after clear; a
     * new instance starts with every proxy field null.
     */
    public static ServiceFactory getServiceFactory() {
        // Fast path: once an instance exists, callers return it without touching the lock.
        if (serviceFactory == null) {
            // Locks on the class object, the same monitor every proxy getter below uses.
            synchronized (ServiceFactory.class) {
                // Tested again under the lock. If two threads both saw null above, the one that
                // waited finds the instance the other made and keeps it instead of creating a
                // second one.
                if (serviceFactory == null) {
                    serviceFactory = new ServiceFactory();
                }
            }
        }
        return serviceFactory;
    }

    /**
     * Returns the post proxy on the content base URL. It writes the same postService field as the
     * no-argument overload, so whichever overload runs first builds the proxy and both return that
     * object afterwards.
     */
    public PostService getPostService(Context context) {
        if (postService == null) {
            // All getters share this one class lock. A first-time build of any proxy therefore
            // briefly holds up first-time builds of all the others and getServiceFactory.
            synchronized (ServiceFactory.class) {
                // Example: threads A and B both pass the outer test while postService is null. A
                // builds and stores the proxy while B waits for the lock, then B finds the field
                // set here and returns A's proxy without building a second one.
                if (postService == null) {
                    // The base URL is read at this point and fixed into the Retrofit. A later
                    // change in what AppUrlAddress returns reaches this proxy only after clear and
                    // a new factory instance.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    // Retrofit generates an implementation of PostService whose annotated methods
                    // issue HTTP requests against the base URL above, with Gson handling the
                    // bodies.
                    postService = retrofit.create(PostService.class);
                }
            }
        }

        return postService;
    }

    /**
     * Same build as the Context overload and the same cached field, so both overloads always
     * return the same proxy once either has run.
     */
    public PostService getPostService() {
        if (postService == null) {
            synchronized (ServiceFactory.class) {
                if (postService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    postService = retrofit.create(PostService.class);
                }
            }
        }

        return postService;
    }

    /**
     * Returns the app proxy on the update base URL. The converter is added before the call adapter
     * here, the reverse of the post proxy. Retrofit keeps converters and call adapters in separate
     * lists, so this ordering does not change which one handles a call.
     */
    public AppService getAppService(Context context) {
        if (appService == null) {
            synchronized (ServiceFactory.class) {
                if (appService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiUpdateService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    // Stored only after create returns; if building throws, the field stays null
                    // and the next call tries again.
                    appService = retrofit.create(AppService.class);
                }
            }
        }

        return appService;
    }

    /**
     * Returns the account proxy on the account base URL. The push proxy shares this base URL but
     * gets its own Retrofit, and unlike this one it has no RxJava2 adapter.
     */
    public AccountService getAccountService(Context context) {
        if (accountService == null) {
            synchronized (ServiceFactory.class) {
                if (accountService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiAccountService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    accountService = retrofit.create(AccountService.class);
                }
            }
        }
        return accountService;
    }

    /**
     * Returns the tag proxy on the content base URL. It is separate from the content-tag proxy,
     * although both use that URL.
     */
    public TagService getTagService(Context context) {
        if (tagService == null) {
            synchronized (ServiceFactory.class) {
                if (tagService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    tagService = retrofit.create(TagService.class);
                }
            }
        }
        return tagService;
    }

    /**
     * Returns the comment proxy on the content base URL, built the same way and under the same
     * lock as the post proxy.
     */
    public CommentService getCommentService(Context context) {
        if (commentService == null) {
            synchronized (ServiceFactory.class) {
                if (commentService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    commentService = retrofit.create(CommentService.class);
                }
            }
        }
        return commentService;
    }

    /**
     * Returns the user proxy on the content base URL, with the call adapter added before the
     * converter as for the post proxy.
     */
    public UserService getUserService(Context context) {
        if (userService == null) {
            synchronized (ServiceFactory.class) {
                if (userService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    userService = retrofit.create(UserService.class);
                }
            }
        }
        return userService;
    }

    /**
     * Returns the feed proxy on the content base URL; once built, every later call returns this
     * same object until clear.
     */
    public FeedService getFeedService(Context context) {
        if (feedService == null) {
            synchronized (ServiceFactory.class) {
                if (feedService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    feedService = retrofit.create(FeedService.class);
                }
            }
        }
        return feedService;
    }

    /**
     * Returns the topic proxy on the content base URL.
     */
    public TopicService getTopicService(Context context) {
        if (topicService == null) {
            synchronized (ServiceFactory.class) {
                if (topicService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    topicService = retrofit.create(TopicService.class);
                }
            }
        }
        return topicService;
    }

    /**
     * Returns the push proxy on the account base URL. It is the only proxy built without
     * RxJava2CallAdapterFactory, so its interface methods go through Retrofit's built-in call
     * adapters, such as the plain Call type, and not RxJava2 types.
     */
    public PushService getPushService(Context context) {
        if (pushService == null) {
            synchronized (ServiceFactory.class) {
                if (pushService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiAccountService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    // Cached like the rest, so the adapter setup chosen at this first build
                    // applies to every later use of this proxy.
                    pushService = retrofit.create(PushService.class);
                }
            }
        }
        return pushService;
    }

    /**
     * Returns the upload proxy on the upload base URL, the only proxy on it. It uses the same
     * default client and Gson/RxJava2 setup as the rest.
     */
    public UploadService getUploadService(Context context) {
        if (uploadService == null) {
            synchronized (ServiceFactory.class) {
                if (uploadService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiUpload())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    uploadService = retrofit.create(UploadService.class);
                }
            }
        }
        return uploadService;
    }

    /**
     * Returns the baby-info proxy on the content base URL. This getter takes no Context but builds
     * exactly as the content getters that take one.
     */
    public BabyInfoService getBabyInfoService() {
        if (babyInfoService == null) {
            synchronized (ServiceFactory.class) {
                if (babyInfoService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    babyInfoService = retrofit.create(BabyInfoService.class);
                }
            }
        }
        return babyInfoService;
    }

    /**
     * Returns the message proxy on the content base URL; it takes no Context.
     */
    public MessageService getMessageService() {
        if (messageService == null) {
            synchronized (ServiceFactory.class) {
                if (messageService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    messageService = retrofit.create(MessageService.class);
                }
            }
        }
        return messageService;
    }

    /**
     * Returns the follower proxy on the content base URL.
     */
    public FollowerService getFollowerService(Context context) {
        if (followerService == null) {
            synchronized (ServiceFactory.class) {
                if (followerService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    followerService = retrofit.create(FollowerService.class);
                }
            }
        }
        return followerService;
    }

    /**
     * Returns the feedback proxy on the content base URL.
     */
    public FeedbackService getFeedbackService(Context context) {
        if (feedbackService == null) {
            synchronized (ServiceFactory.class) {
                if (feedbackService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    feedbackService = retrofit.create(FeedbackService.class);
                }
            }
        }
        return feedbackService;
    }

    /**
     * Returns the personal-center proxy on the content base URL.
     */
    public PersonalCenterService getPersonalCenterService() {
        if (personalCenterService == null) {
            synchronized (ServiceFactory.class) {
                if (personalCenterService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    personalCenterService = retrofit.create(PersonalCenterService.class);
                }
            }
        }
        return personalCenterService;
    }

    /**
     * Returns the shopping-cart proxy on the cart base URL, the only proxy on that URL.
     */
    public ShopcartService getShopcartService() {
        if (shopcartService == null) {
            synchronized (ServiceFactory.class) {
                if (shopcartService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiCartService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    shopcartService = retrofit.create(ShopcartService.class);
                }
            }
        }
        return shopcartService;
    }

    /**
     * Returns the CouponService proxy stored in cardService, built on the card base URL. The ad
     * proxy also uses that URL but has its own Retrofit.
     */
    public CouponService getCardService() {
        if (cardService == null) {
            synchronized (ServiceFactory.class) {
                if (cardService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiCardService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    // The type created is CouponService even though the field and getter say card;
                    // any caller of getCardService receives a CouponService.
                    cardService = retrofit.create(CouponService.class);
                }
            }
        }
        return cardService;
    }

    /**
     * Returns the content-tag proxy on the content base URL, cached separately from the tag proxy.
     */
    public ContentTagService getContentTagService(Context context) {
        if (contentTagService == null) {
            synchronized (ServiceFactory.class) {
                if (contentTagService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    contentTagService = retrofit.create(ContentTagService.class);
                }
            }
        }
        return contentTagService;
    }

    /**
     * Returns the parenting proxy on the content base URL.
     */
    public ParentingService getParentingService(Context context) {
        if (parentingService == null) {
            synchronized (ServiceFactory.class) {
                if (parentingService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    parentingService = retrofit.create(ParentingService.class);
                }
            }
        }
        return parentingService;
    }

    /**
     * Returns the search proxy on the dedicated search base URL. The content-search proxy below
     * uses the content base URL instead, so the two reach different hosts or paths.
     */
    public SearchService getSearchService(Context context) {
        if (searchService == null) {
            synchronized (ServiceFactory.class) {
                if (searchService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiSearchService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    searchService = retrofit.create(SearchService.class);
                }
            }
        }
        return searchService;
    }

    /**
     * Returns the content-search proxy on the content base URL.
     */
    public ContentSearchService getContentSearchService(Context context) {
        if (contentSearchService == null) {
            synchronized (ServiceFactory.class) {
                if (contentSearchService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiContentService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    contentSearchService = retrofit.create(ContentSearchService.class);
                }
            }
        }
        return contentSearchService;
    }

    /**
     * Returns the knowledge proxy on the knowledge base URL. The math, education, English,
     * free-course, parent-child and game proxies also use that URL, each with its own Retrofit.
     */
    public KnowledgeService getKnowledgeService() {
        if (knowledgeService == null) {
            synchronized (ServiceFactory.class) {
                if (knowledgeService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiKnowledgeService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    knowledgeService = retrofit.create(KnowledgeService.class);
                }
            }
        }
        return knowledgeService;
    }

    /**
     * Returns the learn proxy on the learn base URL, which the evaluation proxy also uses.
     */
    public LearnService getLearnService() {
        if (learnService == null) {
            synchronized (ServiceFactory.class) {
                if (learnService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiLearnService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    learnService = retrofit.create(LearnService.class);
                }
            }
        }
        return learnService;
    }

    /**
     * Returns the goods proxy on the goods base URL.
     */
    public GoodsService getGoodsService() {
        if (goodsService == null) {
            synchronized (ServiceFactory.class) {
                if (goodsService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiGoodsService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    goodsService = retrofit.create(GoodsService.class);
                }
            }
        }
        return goodsService;
    }

    /**
     * Returns the evaluation proxy. It uses the learn base URL, not a URL of its own.
     */
    public EvaluationService getEvaluationService() {
        if (evaluationService == null) {
            synchronized (ServiceFactory.class) {
                if (evaluationService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiLearnService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    evaluationService = retrofit.create(EvaluationService.class);
                }
            }
        }
        return evaluationService;
    }

    /**
     * Returns the ad proxy on the card base URL, the same URL as the CouponService proxy.
     */
    public AdService getAdService() {
        if (adService == null) {
            synchronized (ServiceFactory.class) {
                if (adService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiCardService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    adService = retrofit.create(AdService.class);
                }
            }
        }
        return adService;
    }

    /**
     * Returns the math proxy on the knowledge base URL.
     */
    public MathService getMathService() {
        if (mathService == null) {
            synchronized (ServiceFactory.class) {
                if (mathService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiKnowledgeService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    mathService = retrofit.create(MathService.class);
                }
            }
        }
        return mathService;
    }

    /**
     * Returns the education proxy on the knowledge base URL.
     */
    public EducationService getEducationService() {
        if (educationService == null) {
            synchronized (ServiceFactory.class) {
                if (educationService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiKnowledgeService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    educationService = retrofit.create(EducationService.class);
                }
            }
        }
        return educationService;
    }

    /**
     * Returns the pay proxy on the pay base URL.
     */
    public PayService getPayService() {
        if (payService == null) {
            synchronized (ServiceFactory.class) {
                if (payService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiPayService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    payService = retrofit.create(PayService.class);
                }
            }
        }
        return payService;
    }

    /**
     * Returns the trade proxy on the trade base URL.
     */
    public TradeService getTradeService() {
        if (tradeService == null) {
            synchronized (ServiceFactory.class) {
                if (tradeService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiTradeService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    tradeService = retrofit.create(TradeService.class);
                }
            }
        }
        return tradeService;
    }

    /**
     * Returns the English proxy on the knowledge base URL.
     */
    public EnglishService getEnglishService() {
        if (englishService == null) {
            synchronized (ServiceFactory.class) {
                if (englishService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiKnowledgeService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    englishService = retrofit.create(EnglishService.class);
                }
            }
        }
        return englishService;
    }

    /**
     * Declared next to its getter rather than with the fields above. It starts null and is cached
     * like them, and is reset the same way by clear dropping the instance.
     */
    private FreeCourseService freeCourseService;

    /**
     * Returns the free-course proxy on the knowledge base URL.
     */
    public FreeCourseService getFreeCourseService() {
        if (freeCourseService == null) {
            synchronized (ServiceFactory.class) {
                if (freeCourseService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiKnowledgeService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    freeCourseService = retrofit.create(FreeCourseService.class);
                }
            }
        }
        return freeCourseService;
    }

    /**
     * Package-private, unlike the other fields, so classes in this package can read or assign it
     * directly without going through the getter below.
     */
    ParentChildService parentChildService;

    /**
     * Returns the parent-child proxy on the knowledge base URL.
     */
    public ParentChildService getParentChildService() {
        if (parentChildService == null) {
            synchronized (ServiceFactory.class) {
                if (parentChildService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiKnowledgeService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    parentChildService = retrofit.create(ParentChildService.class);
                }
            }
        }
        return parentChildService;
    }

    /**
     * Holds the distribution proxy once built; null until then and on every fresh factory
     * instance.
     */
    private DistributionService mDistributionService;

    /**
     * Returns the distribution proxy, built on the distribution base URL while holding the same
     * class lock as the other getters.
     */
    public DistributionService getDistributionService() {
        if (mDistributionService == null) {
            synchronized (ServiceFactory.class) {
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(AppUrlAddress.getDistributionService())
                        .client(OkHttpClientFactory.getDefaultOkClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                mDistributionService = retrofit.create(DistributionService.class);
            }
        }
        return mDistributionService;
    }

    /**
     * Holds the account-binding proxy once built.
     */
    private AccountBindService accountBindService;

    /**
     * Returns the account-binding proxy on the bind-account base URL. It is separate from the
     * account proxy, which uses the account base URL.
     */
    public AccountBindService getAccountBindService() {
        if (accountBindService == null) {
            synchronized (ServiceFactory.class) {
                if (accountBindService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(AppUrlAddress.getApiBindAccountService())
                            .client(OkHttpClientFactory.getDefaultOkClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    accountBindService = retrofit.create(AccountBindService.class);
                }
            }
        }
        return accountBindService;
    }

    /**
     * Holds the game proxy once built.
     */
    private GameService gameService;

    /**
     * Returns the game proxy, built on the knowledge base URL while holding the class lock.
     */
    public GameService getGameService() {
        if (gameService == null) {
            synchronized (ServiceFactory.class) {
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(AppUrlAddress.getApiKnowledgeService())
                        .client(OkHttpClientFactory.getDefaultOkClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                gameService = retrofit.create(GameService.class);
            }
        }
        return gameService;
    }

    /**
     * Only the static reference is dropped; nothing on the old instance changes. Example: code
     * that saved the old instance keeps getting its old proxies and base URLs. Code that calls
     * getServiceFactory again gets a new instance, and its first getPostService call builds a new
     * proxy with whatever base URL AppUrlAddress returns then.
     */
    public void clear() {
        // Not done under the lock, so a getServiceFactory call running at the same time may return
        // either the old instance or a new one.
        serviceFactory = null;
    }
}
