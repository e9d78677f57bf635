/*
 * Tells Hilt how to build each network API object and the repository that wraps it, for the whole
 * app. Every API class is created with its no-argument constructor. Each repository provider takes
 * its matching API as a parameter, so Hilt runs the API provider first and passes the result in.
 * None of the providers has a scope annotation, so Hilt calls them again for every injection
 * instead of sharing one instance.
 */
package com.renvotec.customer.di

import com.renvotec.customer.feature.contract.network.ContractApi
import com.renvotec.customer.feature.contract.repority.ContractRepository
import com.renvotec.customer.feature.exam.network.ExamNetworkApi
import com.renvotec.customer.feature.exam.repository.ExamRepository
import com.renvotec.customer.feature.main.network.CheckVersionInfoApi
import com.renvotec.customer.feature.main.repository.CheckVersionInfoRepository
import com.renvotec.customer.feature.myclasses.network.MyClassesApiApi
import com.renvotec.customer.feature.myclasses.repository.MyClassesRepository
import com.renvotec.customer.feature.mystatus.network.MyStatusApi
import com.renvotec.customer.feature.mystatus.repository.MyStatusRepository
import com.renvotec.customer.feature.password.network.ChangePasswordApi
import com.renvotec.customer.feature.password.repository.ChangePasswordRepository
import com.renvotec.customer.feature.rate.network.TeacherApi
import com.renvotec.customer.feature.rate.repository.TeacherRepository
import com.renvotec.framwork.api.MainApi
import com.renvotec.framwork.network.api.login.LoginApi
import com.renvotec.framwork.privatemessage.network.PrivateMessageApi
import com.renvotec.framwork.privatemessage.repository.PrivateMessageRepository
import com.renvotec.framwork.publicmessage.network.PublicMessageApi
import com.renvotec.framwork.publicmessage.repository.PublicMessageRepository
import com.renvotec.framwork.repository.LoginRepository
import com.renvotec.framwork.repository.MainRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installing in SingletonComponent makes these bindings visible to every activity and view model
 * in the app, such as the ContractRepository injected into ContractActivityViewModel.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Unscoped, so two classes that ask for a LoginApi each get their own new object.
     */
    @Provides
    fun provideLoginApi(): LoginApi = LoginApi()

    @Provides
    fun provideMainApi(): MainApi = MainApi()

    @Provides
    fun providePrivateMessageApi(): PrivateMessageApi = PrivateMessageApi()

    @Provides
    fun providePublicMessageApi(): PublicMessageApi = PublicMessageApi()

    @Provides
    fun provideMyClassesApi(): MyClassesApiApi = MyClassesApiApi()

    @Provides
    fun provideExamApi(): ExamNetworkApi = ExamNetworkApi()

    @Provides
    fun provideTeacherApi(): TeacherApi = TeacherApi()

    @Provides
    fun provideContractApi(): ContractApi = ContractApi()

    @Provides
    fun provideMyStatusApi(): MyStatusApi = MyStatusApi()

    @Provides
    fun provideChangePasswordApi(): ChangePasswordApi = ChangePasswordApi()

    @Provides
    fun provideCheckVersionInfoApi(): CheckVersionInfoApi = CheckVersionInfoApi()

    /**
     * Dagger fills the loginApi parameter through provideLoginApi, so building a LoginRepository
     * also builds a fresh LoginApi for it.
     */
    @Provides
    fun provideLoginRepository(loginApi: LoginApi): LoginRepository = LoginRepository(loginApi)

    @Provides
    fun provideMainRepository(mainApi: MainApi): MainRepository = MainRepository(mainApi)

    @Provides
    fun providePrivateMessageRepository(privateMessageApi: PrivateMessageApi): PrivateMessageRepository = PrivateMessageRepository(privateMessageApi)

    @Provides
    fun providePublicMessageRepository(publicMessageApi: PublicMessageApi): PublicMessageRepository = PublicMessageRepository(publicMessageApi)

    @Provides
    fun provideMyClassesRepository(myClassesApiApi: MyClassesApiApi): MyClassesRepository= MyClassesRepository(myClassesApiApi)

    @Provides
    fun provideExamRepository(examNetworkApi: ExamNetworkApi): ExamRepository = ExamRepository(examNetworkApi)

    @Provides
    fun provideTeacherRepository(teacherApi: TeacherApi): TeacherRepository = TeacherRepository(teacherApi)

    /**
     * ContractActivityViewModel receives the repository returned here, and its ContractApi
     * parameter comes from provideContractApi above.
     */
    @Provides
    fun provideContractRepository(contractApi: ContractApi): ContractRepository = ContractRepository(contractApi)

    @Provides
    fun provideMyStatusRepository(myStatusApi: MyStatusApi): MyStatusRepository = MyStatusRepository(myStatusApi)

    @Provides
    fun provideChangePasswordRepository(changePasswordApi: ChangePasswordApi): ChangePasswordRepository = ChangePasswordRepository(changePasswordApi)

    /**
     * The graph has exactly one provider for each API type, which lets each repository provider
     * resolve its parameter; a second unqualified provider of the same type would make Dagger fail
     * at build time.
     */
    @Provides
    fun provideCheckVersionInfoRepository(checkVersionInfoApi: CheckVersionInfoApi): CheckVersionInfoRepository = CheckVersionInfoRepository(checkVersionInfoApi)
}
